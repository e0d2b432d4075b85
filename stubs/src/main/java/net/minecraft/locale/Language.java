// Stand-in for Minecraft's Language: the en_us strings of the loaded mods' lang files.
package net.minecraft.locale;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public class Language {
	private static final Map<String, String> STRINGS = new HashMap<>();

	/**
	 * Reads only en_us from the classpath, while Minecraft follows the chosen language and
	 * resource packs.
	 */
	public static void load(String namespace) {
		var in = Language.class.getClassLoader().getResourceAsStream("assets/" + namespace + "/lang/en_us.json");
		if (in == null)
			return;
		try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
			STRINGS.putAll(new Gson().<Map<String, String>>fromJson(reader, new TypeToken<Map<String, String>>() {}.getType()));
		} catch (java.io.IOException e) {
			throw new java.io.UncheckedIOException(e);
		}
	}

	public static String getOrDefault(String key) {
		return STRINGS.getOrDefault(key, key);
	}
}
