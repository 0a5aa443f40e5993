/*
 * Reads the static BY_IDENTIFIER map of class_5294 through reflection and returns it keyed by
 * class_2960.
 */
package net.ixdenia.utils;

import it.unimi.dsi.fastutil.objects.Object2ObjectMap;

import java.lang.reflect.Field;

import net.minecraft.class_2960;
import net.minecraft.class_5294;

public class ReflectionHelper {
    @SuppressWarnings("unchecked")
    public static Object2ObjectMap<class_2960, class_5294> getMap() {
        try {
            Field field = class_5294.class.getDeclaredField("BY_IDENTIFIER");
            field.setAccessible(true);
            return (Object2ObjectMap<class_2960, class_5294>) field.get(null);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            // A missing or inaccessible field only prints the error and returns null, so callers
            // must check for null.
            e.printStackTrace();
            return null;
        }
    }
}
