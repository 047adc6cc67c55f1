// Stand-in for Bukkit's JavaPlugin: data folder, config.yml by dotted path, command defaults
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.Callable;

import org.apache.commons.configuration2.YAMLConfiguration;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public class JavaPlugin
{
	final File dataFolder = new File("plugins", read(getClass().getResourceAsStream("/plugin.yml")).getString("name"));
	final File configFile = new File(dataFolder, "config.yml");
	YAMLConfiguration config;

	{
		reloadConfig();
	}
	public void onEnable()
	{
	}
	public File getDataFolder()
	{
		return dataFolder;
	}
	public YAMLConfiguration getConfig()
	{
		return config;
	}
	public void reloadConfig()
	{
		// Unlike Bukkit, which reads the file and sets the bundled config.yml as defaults, this
		// reads the file or, if missing, only the bundled copy, with no defaults merged.
		config = read(io(() -> configFile.exists() ? new FileInputStream(configFile) : getClass().getResourceAsStream("/config.yml")));
	}
	public void saveDefaultConfig()
	{
		if(!configFile.exists())
		{
			dataFolder.mkdirs();
			io(() -> Files.copy(getClass().getResourceAsStream("/config.yml"), configFile.toPath()));
		}
	}
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args)
	{
		return false;
	}
	public List<String> onTabComplete(CommandSender sender, Command command, String label, String[] args)
	{
		return null;
	}
	public static YAMLConfiguration read(InputStream in)
	{
		YAMLConfiguration yaml = new YAMLConfiguration();
		return io(() ->
		{
			yaml.read(in);
			in.close();
			return yaml;
		});
	}
	private static <T> T io(Callable<T> job)
	{
		try
		{
			return job.call();
		}
		catch(Exception e)
		{
			throw new RuntimeException(e);
		}
	}
}
