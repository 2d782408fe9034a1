/* Stand-in for the FIX engine's Java API, written from the bridge's calls; not the engine. */
package com.inforeach.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

/** Reads typed commands from standard input and hands each to the handler its first word names. */
public class CmdInterpreter {

	private static class Command {
		final String name;
		final ICmdHandler handler;
		final String help;
		final String[] aliases;

		Command(String name, ICmdHandler handler, String help, String[] aliases) {
			this.name = name;
			this.handler = handler;
			this.help = help;
			this.aliases = aliases;
		}
	}

	private final Map<String, Command> commands = new LinkedHashMap<String, Command>();
	private final Map<String, Command> byWord = new LinkedHashMap<String, Command>();
	private String version = "";

	public synchronized void registerCmdHandler(String name, ICmdHandler handler, String help, String[] aliases) {
		Command command = new Command(name, handler, help, aliases);
		commands.put(name, command);
		byWord.put(name, command);
		for (String alias : aliases)
			byWord.put(alias, command);
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public synchronized String getHelp() {
		StringBuilder help = new StringBuilder(version);
		for (Command command : commands.values())
			help.append(System.lineSeparator()).append(command.name).append(' ')
					.append(Arrays.toString(command.aliases)).append(": ").append(command.help);
		return help.toString();
	}

	public void start() {
		final InputStream in = System.in;
		Thread reader = new Thread(new Runnable() {
			public void run() {
				BufferedReader lines = new BufferedReader(new InputStreamReader(in));
				try {
					String line;
					while ((line = lines.readLine()) != null)
						execute(line);
				} catch (IOException ex) {
					System.err.println("Command input closed: " + ex.getMessage());
				}
			}
		}, "command-interpreter");
		reader.setDaemon(true);
		reader.start();
	}

	private void execute(String line) {
		String[] words = line.trim().split("\\s+");
		if (words[0].isEmpty())
			return;
		Command command;
		synchronized (this) {
			command = byWord.get(words[0]);
		}
		PrintWriter writer = new PrintWriter(System.out);
		if (command == null)
			UtilityFunctions.writeln(writer, "Unknown command: " + words[0]);
		else
			command.handler.commandEntered(writer, words[0], Arrays.copyOfRange(words, 1, words.length));
		writer.flush();
	}
}
