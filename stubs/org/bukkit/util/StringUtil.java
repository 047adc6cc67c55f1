// Stand-in for Bukkit's StringUtil: copies the originals that start with a token, whatever the case
package org.bukkit.util;

import java.util.Collection;

public class StringUtil
{
	public static void copyPartialMatches(String token, Iterable<String> originals, Collection<String> matches)
	{
		for(String original : originals)
		{
			if(original.regionMatches(true, 0, token, 0, token.length()))
			{
				matches.add(original);
			}
		}
	}
}
