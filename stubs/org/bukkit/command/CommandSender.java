// Stand-in for Bukkit's CommandSender, here the console: may do anything; prints and keeps messages
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

public class CommandSender
{
	public static final List<String> seen = new ArrayList<>();

	public void sendMessage(String message)
	{
		System.out.println(message);
		seen.add(message);
	}
	public boolean hasPermission(String permission)
	{
		return true;
	}
}
