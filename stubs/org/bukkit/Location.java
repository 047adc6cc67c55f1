// Stand-in for Bukkit's Location: a place in a typed step, its own block and type
package org.bukkit;

import org.bukkit.util.Vector;

public class Location
{
	final String[] step;
	final int down;

	public Location(String[] step, int down)
	{
		this.step = step;
		this.down = down;
	}
	public Location subtract(double x, double y, double z)
	{
		return new Location(step, down + (int) y);
	}
	public Location getBlock()
	{
		return this;
	}
	public Location getType()
	{
		return this;
	}
	public int getId()
	{
		return Integer.parseInt(step[down]);
	}
	public Vector getDirection()
	{
		double yaw = Math.toRadians(Double.parseDouble(step[2])), pitch = Math.toRadians(Double.parseDouble(step[3]));
		return new Vector(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}
}
