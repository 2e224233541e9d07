// Stand-in for the server API, which no registry here serves.
package org.bukkit.command;

public class Command{
	String name;
	public Command(String name){
		this.name = name;
	}
	public String getName(){
		return name;
	}
}
