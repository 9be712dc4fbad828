// Stand-in for the host framework's launch argument: fixed text joined with a preference value.
package com.privavik.eclipse.core;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.preference.IPreferenceStore;

public class ParameterizedArgument {
	private final String text;
	private final String key;
	private final int position;
	private final boolean skipWhenEmpty;

	public ParameterizedArgument(String text, String key, int position) {
		this(text, key, position, false);
	}

	/**
	 * position 0 puts the text before the key's value, 1 after it. With skipWhenEmpty the whole
	 * argument is left out when the key's value is empty.
	 */
	public ParameterizedArgument(String text, String key, int position, boolean skipWhenEmpty) {
		this.text = text;
		this.key = key;
		this.position = position;
		this.skipWhenEmpty = skipWhenEmpty;
	}

	/** The resolved argument, or null when it is left out. */
	public String getParameterString(IPreferenceStore store) {
		if (key == null) {
			return text;
		}
		String value = store.getString(key);
		if (skipWhenEmpty && value.isEmpty()) {
			return null;
		}
		if (text == null) {
			return value;
		}
		return position == 0 ? text + value : value + text;
	}

	/** The table resolved in its order; a value standing alone gives one argument a word. */
	public static String[] convertToStringArray(ParameterizedArgument[] table, IPreferenceStore store) {
		List<String> arguments = new ArrayList<>();
		for (ParameterizedArgument argument : table) {
			String resolved = argument.getParameterString(store);
			if (resolved == null || resolved.isBlank()) {
				continue;
			}
			if (argument.text == null) {
				arguments.addAll(List.of(resolved.trim().split("\\s+")));
			} else {
				arguments.add(resolved);
			}
		}
		return arguments.toArray(new String[0]);
	}
}
