package io.github.calvaren.customcrafter.impl.matter.potion

import io.github.calvaren.customcrafter.api.interfaces.matter.CMatterPredicate

import kotlin.jvm.JvmField

/**
 * Holds the default [CMatterPredicate] for potion effects.
 */
public object CPotionMatterImpl {
    /**
     * A static field for Java, equal only to this same object.
     */
    @JvmField
    public val DEFAULT_POTION_CHECKER: CMatterPredicate = object : CMatterPredicate {}
}
