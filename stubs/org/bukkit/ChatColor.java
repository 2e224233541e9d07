// Stand-in for the server API, which no registry here serves.
package org.bukkit;

public enum ChatColor{
	DARK_RED('4'), DARK_GRAY('8'), GRAY('7'), GREEN('a'), RED('c'), YELLOW('e');
	char code;
	ChatColor(char code){
		this.code = code;
	}
	public String toString(){
		return "\u00A7" + code;
	}
}
