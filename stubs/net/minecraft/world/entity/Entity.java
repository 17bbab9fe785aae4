// Stand-in for the host (Minecraft): any entity (position, motion, rotation, fire, persistent data).
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.Vec3;

/**
 * Position, motion and rotation are plain fields with no collision, and motion moves the entity
 * only through moveByDelta.
 */
public abstract class Entity {
    public int f_19797_;
    public boolean f_19864_;
    public String name = "entity";
    protected Level level;
    private double x, y, z, dx, dy, dz;
    private float yRot, xRot;
    private boolean invulnerable, removed;
    private int remainingFireTicks;
    private CompoundTag persistentData;
    private RandomSource random = RandomSource.m_216327_();

    public Entity(Level level) {
        this.level = level;
    }

    public Level m_9236_() { return level; }

    public double m_20185_() { return x; }

    public double m_20186_() { return y; }

    public double m_20189_() { return z; }

    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /**
     * Eye height is a standing player's 1.62 for every entity, unlike Minecraft, where it depends
     * on type and pose.
     */
    public double m_20188_() { return y + 1.62F; }

    /**
     * Every entity gets a player's 0.6 by 1.8 size.
     */
    public float m_20205_() { return 0.6F; }

    public float m_20206_() { return 1.8F; }

    public float getYRot() { return yRot; }

    public void setRot(float yRot, float xRot) {
        this.yRot = yRot;
        this.xRot = xRot;
    }

    public Vec3 m_20154_() {
        double pitch = Math.toRadians(xRot), yaw = Math.toRadians(-yRot);
        return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    public Direction getDirection() {
        return switch ((int) Math.floor(yRot / 90.0 + 0.5) & 3) {
            case 0 -> Direction.SOUTH;
            case 1 -> Direction.WEST;
            case 2 -> Direction.NORTH;
            default -> Direction.EAST;
        };
    }

    public BlockPos m_20183_() { return BlockPos.containing(x, y, z); }

    public void m_20095_() { remainingFireTicks = 0; }

    public void setSecondsOnFire(int seconds) { remainingFireTicks = Math.max(remainingFireTicks, seconds * 20); }

    public boolean isOnFire() { return remainingFireTicks > 0; }

    /**
     * Never on the ground here, and game events below are ignored.
     */
    public boolean m_20096_() { return false; }

    public boolean m_20147_() { return invulnerable; }

    public void m_20331_(boolean invulnerable) { this.invulnerable = invulnerable; }

    public void m_20334_(double dx, double dy, double dz) {
        this.dx = dx;
        this.dy = dy;
        this.dz = dz;
    }

    public Vec3 getDeltaMovement() { return new Vec3(dx, dy, dz); }

    protected void moveByDelta() { setPos(x + dx, y + dy, z + dz); }

    public void m_6021_(double x, double y, double z) { setPos(x, y, z); }

    public void m_7678_(double x, double y, double z, float yRot, float xRot) {
        setPos(x, y, z);
        setRot(yRot, xRot);
    }

    public void m_146850_(GameEvent event) {}

    public Component m_5446_() { return Component.m_237113_(name); }

    public boolean m_6084_() { return !removed; }

    public void discard() { removed = true; }

    public boolean isRemoved() { return removed; }

    public RandomSource m_217043_() { return random; }

    public void setRandom(RandomSource random) { this.random = random; }

    public boolean m_5833_() { return false; }

    public InteractionResult interact(Player player, InteractionHand hand) { return InteractionResult.PASS; }

    public CompoundTag getPersistentData() {
        if (persistentData == null) persistentData = new CompoundTag();
        return persistentData;
    }

    public void tick() {
        f_19797_++;
        if (remainingFireTicks > 0) remainingFireTicks--;
    }
}
