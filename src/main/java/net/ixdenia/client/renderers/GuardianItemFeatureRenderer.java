/*
 * Draws the held items of a ViolegerEntity as a layer over its model, using method_6068 to decide
 * which of two stacks goes to which side. For hostile entities, renderItem draws both stacks, each
 * placed by the model's method_2803 for its arm. Other entities get only the
 * method_6118(field_6173) stack, shifted and turned a half turn instead. Paired method_22903 and
 * method_22909 calls bracket each set of transforms.
 */
package net.ixdenia.client.renderers;

import net.minecraft.class_1304;
import net.minecraft.class_1306;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_3881;
import net.minecraft.class_3883;
import net.minecraft.class_3887;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_583;
import net.minecraft.class_759;
import net.minecraft.class_7833;
import net.minecraft.class_811;
import net.ixdenia.common.entities.custom.ViolegerEntity;

public class GuardianItemFeatureRenderer<T extends ViolegerEntity, M extends class_583<T> & class_3881> extends class_3887<T, M> {
    /**
     * Set once by the constructor and used for every item draw in both branches.
     */
    private final class_759 heldItemRenderer;

    public GuardianItemFeatureRenderer(class_3883<T, M> context, class_759 heldItemRenderer) {
        super(context);
        this.heldItemRenderer = heldItemRenderer;
    }

    @Override
    public void method_4199(class_4587 matrixStack, class_4597 vertexConsumerProvider, int light, T livingEntity, float limbAngle, float limbDistance, float tickDelta, float animationProgress, float headYaw, float headPitch) {
        // When method_6068 equals field_6183, this swaps which of method_6079 and method_6047
        // fills itemstack and which fills itemstack1.
        boolean flag = livingEntity.method_6068() == class_1306.field_6183;
        class_1799 itemstack = flag ? livingEntity.method_6079() : livingEntity.method_6047();
        class_1799 itemstack1 = flag ? livingEntity.method_6047() : livingEntity.method_6079();
        // Skips everything, including the push, when both stacks are empty; this check also gates
        // the non-hostile branch, whose drawn stack comes from method_6118.
        if (!itemstack.method_7960() || !itemstack1.method_7960()) {
            matrixStack.method_22903();
            if (livingEntity.isHostile()) {
                // When the model's field_3448 is set, both items are lifted 0.75 and halved on
                // every axis.
                if (this.method_17165().field_3448) {
                    matrixStack.method_46416(0.0F, 0.75F, 0.0F);
                    matrixStack.method_22905(0.5F, 0.5F, 0.5F);
                }
                // renderItem itself skips an empty stack, so one empty hand still lets the other
                // draw.
                this.renderItem(livingEntity, itemstack1, class_811.field_4320, class_1306.field_6183, matrixStack, vertexConsumerProvider, light);
                this.renderItem(livingEntity, itemstack, class_811.field_4323, class_1306.field_6182, matrixStack, vertexConsumerProvider, light);
            } else {
                // Offsets 0.45 up and 0.35 along negative z, then rotates 180 degrees about
                // field_40714.
                matrixStack.method_46416(0.0F, 0.45F, -0.35F);
                matrixStack.method_22907(class_7833.field_40714.rotationDegrees(180.0F));
                class_1799 stack = livingEntity.method_6118(class_1304.field_6173);
                heldItemRenderer.method_3233(livingEntity,stack, class_811.field_4318,false,matrixStack,vertexConsumerProvider,light);
            }
            matrixStack.method_22909();
        }
    }

    protected void renderItem(class_1309 entity, class_1799 stack, class_811 transformationMode, class_1306 arm, class_4587 matrices, class_4597 vertexConsumers, int light) {
        if (!stack.method_7960()) {
            matrices.method_22903();
            ((class_3881)this.method_17165()).method_2803(arm, matrices);
            // Applied after the arm transform: -90 degrees about field_40714, then 180 degrees
            // about field_40716.
            matrices.method_22907(class_7833.field_40714.rotationDegrees(-90.0F));
            matrices.method_22907(class_7833.field_40716.rotationDegrees(180.0F));
                // bl sets the sign of the sideways shift, -1/16 = -0.0625 for field_6182 and
                // +0.0625 otherwise, and is passed to method_3233 as its boolean argument.
                boolean bl = arm == class_1306.field_6182;
                matrices.method_46416((float)(bl ? -1 : 1) / 16.0F, 0.125F, -0.625F);
            this.heldItemRenderer.method_3233(entity, stack, transformationMode, bl, matrices, vertexConsumers, light);
            matrices.method_22909();
        }
    }

}
