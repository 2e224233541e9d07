/*
 * Runs the plug-in through the stub server: each test feeds "sender command" lines on standard
 * input, lists online players with an optional ":op" suffix, and compares the whole printed
 * transcript with the expected messages in order.
 */
package me.MiroRia.ClearTheChat;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Server;
import org.junit.Test;

public class MainTest{
	/**
	 * Follows "[name" in every plug-in line; the "]" closes the stub's name bracket.
	 */
	static final String TAG = "] [ClearTheChat] ";
	
	// Runs the stand-in server as the README starts it; colour codes are left out of what it prints.
	String run(String input, String... players) throws Exception{
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Set before Server.main, which reads these lines until input ends.
		System.setIn(new ByteArrayInputStream(input.getBytes()));
		System.setOut(new PrintStream(out, true, "UTF-8"));
		Server.main(players);
		return out.toString("UTF-8").replaceAll("\u00A7.", "");
	}
	
	String cleared(String name, String by){
		// A cleared chat is 101 lines with nothing after the name, then the announcement.
		return ("[" + name + "] \n").repeat(101) + "[" + name + TAG + by + " has cleared the chat.\n";
	}
	
	String skipped(String name, String by){
		// An opted-out player gets the announcement and this notice instead of the blank lines.
		return "[" + name + TAG + by + " has cleared the chat.\n[" + name + TAG + "Since you have enabled Ignore Chat Clearing, your chat has not been cleared.\n";
	}
	
	@Test
	public void consoleClearsAllButOptedOut() throws Exception{
		assertEquals("[Bob" + TAG + "Ignore Chat Clearing has been enabled.\n" + cleared("Alice", "Console") + skipped("Bob", "Console"),
			run("Bob icc\nconsole cc\n", "Alice", "Bob:op"));
	}
	
	@Test
	public void playerClearsOnlyWithPermission() throws Exception{
		// Bob is not op, so his cc is refused.
		assertEquals("[Carol" + TAG + "Ignore Chat Clearing has been enabled.\n" + cleared("Alice", "Alice") + cleared("Bob", "Alice") + skipped("Carol", "Alice")
			+ "[Bob" + TAG + "You do not have permission to use this command.\n",
			run("Carol icc\nAlice cc\nBob cc\n", "Alice:op", "Bob", "Carol:op"));
	}
	
	@Test
	public void iccTogglesForPermittedPlayersOnly() throws Exception{
		assertEquals("[Alice" + TAG + "Ignore Chat Clearing has been enabled.\n"
			+ "[Alice" + TAG + "Ignore Chat Clearing has been disabled.\n"
			+ "[Console" + TAG + "Only players can perform this command.\n"
			+ "[Bob" + TAG + "You do not have permission to use this command.\n" + cleared("Alice", "Console") + cleared("Bob", "Console"),
			run("Alice icc\nAlice icc\nconsole icc\nBob icc\nconsole cc\n", "Alice:op", "Bob"));
	}
}
