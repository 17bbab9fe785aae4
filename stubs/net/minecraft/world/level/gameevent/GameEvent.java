// Stand-in for the host (Minecraft): vibration game events (nothing listens).
package net.minecraft.world.level.gameevent;

public class GameEvent {
    public static final GameEvent f_157769_ = new GameEvent("fluid_place");
    public static final GameEvent f_223704_ = new GameEvent("drink");

    private final String name;

    public GameEvent(String name) {
        this.name = name;
    }

    @Override public String toString() { return name; }
}
