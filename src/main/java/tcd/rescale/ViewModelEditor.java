/*
 * Lets the player adjust the view-model offsets live with the keyboard instead of the config
 * screen. Once per client tick, onTick flips edit mode on each press of the edit key. While
 * editing, it polls the arrow keys through GLFW, changes one field of Rescale.CONFIG.viewModel and
 * shows the new values in the overlay. The static isEditing and cooldown fields carry state
 * between ticks. Leaving edit mode, by the key or through forceSaveAndExit, writes the config to
 * disk.
 */
package tcd.rescale;

import me.shedaniel.autoconfig.AutoConfig;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;

import org.lwjgl.glfw.GLFW;

public class ViewModelEditor {
    public static boolean isEditing = false;
    /**
     * This counts the ticks left before the next step. After a change it is set to 3, so a held
     * arrow without Shift steps on every fourth tick: the next three ticks count it down to 2, 1
     * and 0 and return early, and the fourth tick acts.
     */
    private static int cooldown = 0;

    /**
     * This saves only when edit mode was on, because the editor changes values only while editing.
     */
    public static void forceSaveAndExit() {
        if (isEditing) {
            isEditing = false;
            AutoConfig.getConfigHolder(RescaleClothConfig.class).save();
        }
    }

    public static void onTick(Minecraft client) {
        // Because this returns first, presses of the edit key stay queued and are not consumed
        // until a player exists.
        if (client.player == null) return;

        // Each queued press flips the mode. Two presses in one tick end in the starting state,
        // though turning the mode off on the way still saves.
        while (Rescale.EDIT_MODE_KEY.consumeClick()) {
            isEditing = !isEditing;
            if (isEditing) {
                client.player.sendOverlayMessage(Component.literal("§a[Rescale] Edit: ON (Arrows/Ctrl | Hold 'R' to Rotate)"));
            } else {
                client.player.sendOverlayMessage(Component.literal("§c[Rescale] Edit Mode: OFF"));
                AutoConfig.getConfigHolder(RescaleClothConfig.class).save();
            }
        }

        if (!isEditing) return;

        long window = client.getWindow().handle();
        // Keys are read as their current held state, not as events, so the cooldown is what paces
        // repeated steps.
        boolean isRotationMode = GLFW.glfwGetKey(window, GLFW.GLFW_KEY_R) == GLFW.GLFW_PRESS;
        boolean isShift = GLFW.glfwGetKey(window, GLFW.GLFW_KEY_LEFT_SHIFT) == GLFW.GLFW_PRESS
                || GLFW.glfwGetKey(window, GLFW.GLFW_KEY_RIGHT_SHIFT) == GLFW.GLFW_PRESS;
        boolean isModifier = GLFW.glfwGetKey(window, GLFW.GLFW_KEY_LEFT_CONTROL) == GLFW.GLFW_PRESS
                || GLFW.glfwGetKey(window, GLFW.GLFW_KEY_RIGHT_CONTROL) == GLFW.GLFW_PRESS;

        // Holding Shift ignores the repeat cooldown
        if (cooldown > 0) {
            cooldown--;
            // With Shift held, the count still goes down, but the step runs every tick at 5 units.
            if (!isShift) return;
        }

        RescaleConfig.ViewModelSettings s = Rescale.CONFIG.viewModel;
        boolean changed = false;
        int amt = isShift ? 5 : 1;

        // Only the first pressed arrow acts in a tick, in the order Up, Down, Right, Left. Up and
        // Down move posY, or posZ with Ctrl; in rotation mode they change rotX, or rotZ with Ctrl.
        if (GLFW.glfwGetKey(window, GLFW.GLFW_KEY_UP) == GLFW.GLFW_PRESS) {
            if (isRotationMode) {
                if (isModifier) s.rotZ += amt; else s.rotX += amt;
            } else {
                if (isModifier) s.posZ += amt; else s.posY += amt;
            }
            changed = true;
        } else if (GLFW.glfwGetKey(window, GLFW.GLFW_KEY_DOWN) == GLFW.GLFW_PRESS) {
            if (isRotationMode) {
                if (isModifier) s.rotZ -= amt; else s.rotX -= amt;
            } else {
                if (isModifier) s.posZ -= amt; else s.posY -= amt;
            }
            changed = true;
        } else if (GLFW.glfwGetKey(window, GLFW.GLFW_KEY_RIGHT) == GLFW.GLFW_PRESS) {
            // Right and Left move posX, or scale with Ctrl; in rotation mode they change rotY, and
            // Ctrl has no effect there.
            if (isRotationMode) {
                s.rotY += amt;
            } else {
                if (isModifier) s.scale += amt; else s.posX += amt;
            }
            changed = true;
        } else if (GLFW.glfwGetKey(window, GLFW.GLFW_KEY_LEFT) == GLFW.GLFW_PRESS) {
            if (isRotationMode) {
                s.rotY -= amt;
            } else {
                if (isModifier) s.scale -= amt; else s.posX -= amt;
            }
            changed = true;
        }

        if (changed) {
            // Only the lower bound is enforced, so a step that takes scale below 10 snaps back: 12
            // minus 5 gives 7, which is stored as 10.
            if (s.scale < 10) s.scale = 10;

            cooldown = 3;

            String message;
            if (isRotationMode) {

                message = String.format("§6Rot X: %d §7| §6Rot Y: %d §7| §6Rot Z: %d", s.rotX, s.rotY, s.rotZ);
            } else {
                // The %% prints a literal percent sign after the scale value, and the § codes set
                // Minecraft text colours.
                message = String.format("§ePos X: %d §7| §ePos Y: %d §7| §bPos Z: %d §7| §dScale: %d%%",
                        s.posX, s.posY, s.posZ, s.scale);
            }

            client.player.sendOverlayMessage(Component.literal(message));
        }
    }
}
