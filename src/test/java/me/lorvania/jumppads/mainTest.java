/*
 * Drives the plug-in through the stub server by feeding it typed lines and comparing every message
 * the player and console receive. Each test starts with the config file deleted and the plug-in
 * enabled anew, and check clears the shared message list, so only its own lines are compared.
 */
package me.lorvania.jumppads;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.junit.Before;
import org.junit.Test;

public class mainTest
{
	final Path config = Paths.get("plugins/JumpPads/config.yml");

	@Before
	public void start() throws Exception
	{
		Files.deleteIfExists(config);
		Bukkit.start();
	}
	// all that reaches anyone, without the prefix
	void check(String seen, String... lines)
	{
		CommandSender.seen.clear();
		for(String line : lines)
		{
			Bukkit.run(line);
		}
		// Messages are joined with bars, and the prefix is cut along with the section sign after
		// it, leaving the colour letter, as in cNo permission.
		assertEquals(seen, String.join("|", CommandSender.seen).replace("\u00a7bJumpPads \u00a7", ""));
	}
	@Test
	public void enableWritesConfig() throws Exception
	{
		assertEquals(Files.readAllLines(Paths.get("target/classes/config.yml")), Files.readAllLines(config));
	}
	@Test
	public void padLaunches()
	{
		// With yaw and pitch 0, the stub direction's x is -sin(0), which is why -0.0 is expected;
		// neither number alone launches.
		check("velocity -0.0,1.0,2.0|fall distance -999.0|sound BAT_TAKEOFF 1.0 1.0|effect SMOKE 4", "step 70 1 0 0", "step 1 152 0 0", "step 70 152 0 0");
	}
	@Test
	public void commandReplies()
	{
		// A leading slash sends as the player, who lacks permission until the op line; other lines
		// come from the console.
		check("cNo permission.|cPlayers only.|7/jumppads reload|reset|cUnknown sub-command.", "/jumppads", "jumppads", "op", "/jumppads", "/jumppads  x", "/jumppads x");
	}
	@Test
	public void reloadReadsEditedConfig() throws Exception
	{
		// Its messages are dropped when check clears the list.
		Bukkit.run("step 70 152 0 0");
		// Every true in the file becomes false; after the reload the step still launches but sends
		// no sound or effect.
		Files.write(config, new String(Files.readAllBytes(config)).replace("true", "false").getBytes());
		check("aReloaded.|velocity -0.0,1.0,2.0|fall distance -999.0", "op", "/jumppads reload", "step 70 152 0 0");
	}
	@Test
	public void resetRestoresConfig() throws Exception
	{
		Files.write(config, "x: 1".getBytes());
		check("aReset.", "op", "/jumppads reset");
		// The file on disk must again match the bundled config.yml in target/classes.
		enableWritesConfig();
	}
	@Test
	public void tabCompletes()
	{
		// Before op, completion gives null; case is ignored, and the trailing space makes an empty
		// argument that matches nothing.
		check("null|[reload, reset]|[reset]|[]", "tab /jumppads re", "op", "tab /jumppads RE", "tab /jumppads rese", "tab /jumppads reset ");
	}
}
