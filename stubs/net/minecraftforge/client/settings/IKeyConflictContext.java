// Stand-in for the host (Forge): key conflict scope.
package net.minecraftforge.client.settings;

public interface IKeyConflictContext {
}
