// Stand-in for Bukkit's Sound
package org.bukkit;

public enum Sound
{
	BAT_TAKEOFF, FIREWORK_LAUNCH
}
