// Stand-in, not Bukkit's own.
package org.bukkit.event;

public interface Listener {
}
