/*
 * While the warrior's method_5968 result is non-null, this goal moves it each tick relative to
 * that entity, based on its current WarriorPose. The start and continue checks share one
 * condition. method_6268 picks, for each pose, either a method_6335 path call at a set speed
 * factor or a fixed method_6243 pair.
 */
package net.ixdenia.common.entities.ai.warrior_goals;

import net.minecraft.class_1309;
import net.minecraft.class_1352;
import net.ixdenia.common.entities.bosses.WarriorOfChimericDarkness;

public class WarriorMovementGoal extends class_1352 {
    private final WarriorOfChimericDarkness warrior;

    public WarriorMovementGoal(WarriorOfChimericDarkness warrior) {
        this.warrior = warrior;
    }

    @Override
    public boolean method_6264() {
        return this.warrior.method_5968() != null;
    }

    @Override
    public boolean method_6266() {
        // Continuing uses the same non-null test as starting, so the goal stays active only while
        // there is an entity to follow.
        return this.method_6264();
    }

    @Override
    public void method_6268() {
        super.method_6268();
        class_1309 entity = this.warrior.method_5968();
        if (entity != null) {
            // When method_6057 fails, the pose switch is skipped and the warrior only paths toward
            // the entity at factor 1.0.
            if (warrior.method_6057(entity)) {
                // The DYING pose skips method_5951 but still reaches its own case in the switch
                // below.
                if (!warrior.isInWarriorPose(WarriorOfChimericDarkness.WarriorPose.DYING)) {
                    warrior.method_5951(entity, 15.0F, 15.0F);
                }
                // distances below are squared
                switch (this.warrior.getWarriorPose()) {
                    case DASHING -> {
                        this.warrior.method_5962().method_6243(-0.75f, 0.125f);
                    }
                    case HAMMER_ATTACKING -> {
                        this.warrior.method_5942().method_6335(entity, 1.25);
                    }
                    case HEAVY_HAMMER_ATTACKING -> {
                        this.warrior.method_5942().method_6335(entity, 0.75);
                    }
                    case SPINNING -> {
                        this.warrior.method_5942().method_6335(entity, 1.25);
                        // A squared distance under 4.0 means the entity is within 2.0, so both the
                        // path call and the method_6243 pair run in the same tick.
                        if (warrior.method_5858(entity) < 4.0) {
                            this.warrior.method_5962().method_6243(0.0f, -0.50f);
                        }
                    }
                    case SHIELDED_WALK -> {
                        // The square root of 3.0 is about 1.73, so pathing stops once the warrior
                        // is closer than that.
                        if (this.warrior.method_5858(entity) > 3.0) {
                            this.warrior.method_5942().method_6335(entity, 1.25);
                        }
                    }
                    case EROFLAMING -> {
                        // Between squared 5.0 and 12.0 (about 2.24 to 3.46) neither branch runs.
                        // For example, a squared distance of 8.0 triggers no movement call this
                        // tick.
                        if (entity.method_5858(this.warrior) > 12.0) {
                            this.warrior.method_5942().method_6335(entity, 0.75);
                        }
                        if (entity.method_5858(this.warrior) < 5.0) {
                            this.warrior.method_5962().method_6243(-0.75f, 0.0f);
                        }
                    }
                    case DYING -> {
                        this.warrior.method_5962().method_6243(-0.25f, 0.0f);
                    }
                    default -> {
                    }
                }
            } else {
                this.warrior.method_5942().method_6335(entity, 1.0);
            }
        }
    }

    @Override
    public boolean method_38846() {
        return true;
    }
}
