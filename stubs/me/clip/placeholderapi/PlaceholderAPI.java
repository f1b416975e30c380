// Stand-in for PlaceholderAPI: fills %<identifier>_<name>% from the hooks registered under each identifier.
package me.clip.placeholderapi;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.clip.placeholderapi.external.EZPlaceholderHook;

import org.bukkit.entity.Player;

public class PlaceholderAPI {

    public static final Map<String, EZPlaceholderHook> hooks = new HashMap<>();

    public static String setPlaceholders(Player player, String text) {
        Matcher m = Pattern.compile("%([^%_]+)_([^%]+)%").matcher(text);
        StringBuilder result = new StringBuilder();
        while (m.find()) {
            EZPlaceholderHook hook = hooks.get(m.group(1));
            String value = hook == null ? null : hook.onPlaceholderRequest(player, m.group(2));
            m.appendReplacement(result, Matcher.quoteReplacement(value == null ? m.group() : value));
        }
        // Unlike PlaceholderAPI, this stub returns the text without translating & colour codes.
        return m.appendTail(result).toString();
    }
}
