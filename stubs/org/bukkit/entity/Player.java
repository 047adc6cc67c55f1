// Stand-in for Bukkit's Player: has permissions while op; prints and keeps what reaches them
package org.bukkit.entity;

import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.util.Vector;

public class Player extends CommandSender
{
	public boolean op;
	public Location location;

	public Player getPlayer()
	{
		return this;
	}
	public Location getLocation()
	{
		return location;
	}
	public boolean hasPermission(String permission)
	{
		return op;
	}
	/**
	 * These only send a message describing the call; unlike Bukkit, nothing moves, falls or plays.
	 */
	public void setVelocity(Vector velocity)
	{
		sendMessage("velocity " + velocity);
	}
	public void setFallDistance(float distance)
	{
		sendMessage("fall distance " + distance);
	}
	public void playSound(Location location, Sound sound, float volume, float pitch)
	{
		sendMessage("sound " + sound + " " + volume + " " + pitch);
	}
	public void playEffect(Location location, Effect effect, int data)
	{
		sendMessage("effect " + effect + " " + data);
	}
}
