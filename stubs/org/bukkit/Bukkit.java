// Stand-in for Bukkit and the Minecraft server: enables the plug-in, then runs typed lines
package org.bukkit;

import java.util.Arrays;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit
{
	static PluginManager pluginManager;
	static JavaPlugin plugin;
	static Player player;

	public static PluginManager getPluginManager()
	{
		return pluginManager;
	}
	public static void main(String[] args) throws Exception
	{
		start();
		Scanner in = new Scanner(System.in);
		while(in.hasNextLine())
		{
			run(in.nextLine());
		}
	}
	public static void start() throws Exception
	{
		pluginManager = new PluginManager();
		player = new Player();
		// Unlike a real server, which loads plug-ins from jars through its plug-in loader, this
		// creates the class named by main in plugin.yml and calls onEnable at once.
		plugin = (JavaPlugin) Class.forName(JavaPlugin.read(Bukkit.class.getResourceAsStream("/plugin.yml")).getString("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
	}
	public static void run(String line)
	{
		String[] words = line.replaceFirst("^tab ", "").split(" ", -1);
		CommandSender sender = words[0].startsWith("/") ? player : new CommandSender(); // else the console
		String label = words[0].replace("/", "");
		String[] rest = Arrays.copyOfRange(words, 1, words.length);
		try
		{
			if(label.equals("step"))
			{
				player.location = new Location(rest, 0);
				pluginManager.callEvent(new PlayerMoveEvent(player));
			}
			else if(line.matches("(de)?op"))
			{
				player.op = line.equals("op");
			}
			else if(line.startsWith("tab "))
			{
				sender.sendMessage(String.valueOf(plugin.onTabComplete(sender, new Command(label), label, rest)));
			}
			else
			{
				plugin.onCommand(sender, new Command(label), label, rest);
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
}
