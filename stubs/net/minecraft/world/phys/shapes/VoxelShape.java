// Stand-in for the host (Minecraft): a shape as a union of boxes in block units (0..1).
package net.minecraft.world.phys.shapes;

import java.util.List;

import net.minecraft.core.Direction;

/**
 * A single box has to span a whole face to cover it, so boxes that only jointly cover it don't
 * count.
 */
public abstract class VoxelShape {
    final List<double[]> boxes;

    VoxelShape(List<double[]> boxes) {
        this.boxes = List.copyOf(boxes);
    }

    public boolean coversFace(Direction face) {
        for (double[] b : boxes) {
            boolean x = b[0] <= 0 && b[3] >= 1, y = b[1] <= 0 && b[4] >= 1, z = b[2] <= 0 && b[5] >= 1;
            boolean hit = switch (face) {
                case DOWN -> b[1] <= 0 && x && z;
                case UP -> b[4] >= 1 && x && z;
                case NORTH -> b[2] <= 0 && x && y;
                case SOUTH -> b[5] >= 1 && x && y;
                case WEST -> b[0] <= 0 && y && z;
                case EAST -> b[3] >= 1 && y && z;
            };
            if (hit) return true;
        }
        return false;
    }
}
