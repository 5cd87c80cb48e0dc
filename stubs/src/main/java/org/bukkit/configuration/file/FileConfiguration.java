// Stand-in for the Bukkit API, written for this project from the plug-in's calls.
package org.bukkit.configuration.file;

import java.io.Reader;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

/** Top-level keys of a YAML file; a key it lacks is read from its defaults. */
public class FileConfiguration {
    private final Map<String, Object> values;
    private final FileConfiguration defaults;
    private final FileConfigurationOptions options = new FileConfigurationOptions();

    public FileConfiguration(Reader yaml, FileConfiguration defaults) {
        Map<String, Object> read = new Yaml().load(yaml);
        this.values = read == null ? Map.of() : read;
        this.defaults = defaults;
    }

    public Object get(String path) {
        Object value = values.get(path);
        return value == null && defaults != null ? defaults.get(path) : value;
    }

    public String getString(String path) {
        Object value = get(path);
        return value == null ? null : value.toString();
    }

    public boolean getBoolean(String path) {
        // A value that is not a boolean gives false, where Bukkit gives the default.
        return get(path) instanceof Boolean value && value;
    }

    public FileConfigurationOptions options() {
        return options;
    }
}
