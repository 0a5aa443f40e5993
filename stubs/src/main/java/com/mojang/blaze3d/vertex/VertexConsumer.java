// Stand-in for the host's VertexConsumer: no drawing here, a buffer is only asked for.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
}
