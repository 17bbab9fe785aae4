// Stand-in for the host (Forge): key conflict scopes.
package net.minecraftforge.client.settings;

public enum KeyConflictContext implements IKeyConflictContext { IN_GAME }
