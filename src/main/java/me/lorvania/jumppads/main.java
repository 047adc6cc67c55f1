package me.lorvania.jumppads;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.Effect;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.util.StringUtil;
import org.bukkit.util.Vector;

/* Plugin which gives the Jump Pads feature to your minecraft server. So you can boost a player themself in a specific short distance with their directional position */
public class main extends JavaPlugin implements Listener
{
	@Override
	public void onEnable()
	{
		super.onEnable();
		PluginManager pm = Bukkit.getPluginManager();
		pm.registerEvents(this, this);
		saveDefaultConfig();
	}
	@EventHandler
	public void onPlayerMoveEvent(PlayerMoveEvent e)
	{
		Player p = e.getPlayer();
		int block = getConfig().getInt("block-id"); // gets the block id from config (bottom one)
		int plate =  getConfig().getInt("plate-id");
		// Both checks use numeric block ids, and the config is read on every move, so a reload
		// changes which blocks act as pads straight away.
		if(p.getLocation().getBlock().getType().getId() == plate && p.getLocation().subtract(0, 1, 0).getBlock().getType().getId() == block)
		{
			double height = getConfig().getDouble("height");
			double length = getConfig().getDouble("length");
			// Direction is scaled by length on all axes, then Y is replaced by height, so the
			// pitch never changes the upward boost. For example, direction (0.6, -0.5, 0.6) with
			// length 2 and height 1 gives (1.2, 1, 1.2).
			Vector v = p.getLocation().getDirection().multiply(length).setY(height);
			p.setVelocity(v);
			p.setFallDistance(-999F); // removes the falling damage
			
			String sound = getConfig().getString("sound-on-jump.sound");
			float volume = (float) getConfig().getDouble("sound-on-jump.volume");
			float pitch = (float) getConfig().getDouble("sound-on-jump.pitch");
			if(getConfig().getBoolean("sound-on-jump.enabled"))
			{
				// Sound.valueOf needs the exact enum constant name and throws
				// IllegalArgumentException otherwise.
				p.getPlayer().playSound(p.getPlayer().getLocation(), Sound.valueOf(sound), volume, pitch);
			}
			
			String effect = getConfig().getString("effect-on-jump.effect");
			int data = getConfig().getInt("effect-on-jump.pitch"); // passed as the effect's data value
			if(getConfig().getBoolean("effect-on-jump.enabled"))
			{
				// Effect.valueOf follows the same rule for the effect name.
				p.playEffect(p.getPlayer().getLocation(), Effect.valueOf(effect), data);
			}
		}
	}
	public String color(String s) // translates & color codes
	{
		s = ChatColor.translateAlternateColorCodes('&', s);
		return s;
	}
	public boolean onCommand(CommandSender s, Command cmd, String label, String[] args) // Command execution
	{
		if(s instanceof Player) // if the command sender is a player
		{
			Player p = (Player) s;
			if(cmd.getName().equalsIgnoreCase("jumppads")) // if the command is /jumppads
			{
				if(!p.hasPermission("jumppads.command.use")) // if the command sender dont have the jumppads.command.use permission
				{
					p.sendMessage(color(getConfig().getString("messages.no-permission").replace("{prefix}", getConfig().getString("messages.prefix"))));
					return true; // return true to not continue any of the code below
				}
				if(args.length == 0) // if there aren't sub-commands
				{
					p.sendMessage(color(getConfig().getString("messages.usage").replace("{prefix}", getConfig().getString("messages.prefix"))));
					return true;
				}
				if(args[0].equalsIgnoreCase("reload")) // reload sub-command
				{
					// An existing config.yml is left untouched here, so the reload reads whatever
					// is on disk.
					if(!getDataFolder().exists())
					{
						saveDefaultConfig(); // save the config
					}
                    reloadConfig(); // reload the config
					p.sendMessage(color(getConfig().getString("messages.reload").replace("{prefix}", getConfig().getString("messages.prefix"))));
					return true;
				}
				if(args[0].equalsIgnoreCase("reset")) // resets the config to its defaults
				{
					// The file is deleted first because saveDefaultConfig does not overwrite an
					// existing config.yml. The reload then brings the in-memory values in line
					// with the fresh file.
					File configFile = new File(getDataFolder() , "config.yml");
					configFile.delete();
					saveDefaultConfig(); // save the config
					reloadConfig(); // reload the config
					p.sendMessage(color(getConfig().getString("messages.reset").replace("{prefix}", getConfig().getString("messages.prefix"))));
					return true;
				}
				// An empty first argument gets no reply at all.
				if(args[0].length() == 0)
				{
					// Dont do anything
				}
				else // unknown sub-command
				{
					p.sendMessage(color(getConfig().getString("messages.unknown-sub-command").replace("{prefix}", getConfig().getString("messages.prefix"))));
				}
			}
		}
		else // if command sender is not a player
		{
			s.sendMessage(color(getConfig().getString("messages.no-console").replace("{prefix}", getConfig().getString("messages.prefix"))));
			return true;
		}
		// Returning true stops Bukkit from printing the usage text from plugin.yml.
		return true;
	}
	public List<String> onTabComplete(CommandSender s, Command cmd, String label, String[] args) // Add the tab completion
	{
		if(s.hasPermission("jumppads.command.use"))// if the player has the permission jumppads.command.use
		{
			List<String> completions = new ArrayList<>();
			if(args.length == 1) // under first argument
			{
				String partialCommand = args[0];
				List<String> commands = new ArrayList<>(Arrays.asList("reload", "reset")); // first arguments
				// Matches by case-insensitive prefix, so "re" offers both reload and reset.
				StringUtil.copyPartialMatches(partialCommand, commands, completions); // add them to completions
			}
			if(args.length == 2) // under second argument
			{
				String s1 = args[1];
			}
			Collections.sort(completions); // sort the completions
			return completions; // return the completions
		}
		else
		{
			// With null, Bukkit falls back to its default completion of player names.
			return null; // if the player don't have the permission return null
		}
	}
}
