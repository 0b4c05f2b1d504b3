/*
 * Holds one shared enchantment predicate, which CMatterImplTest expects first among a default
 * matter's predicates.
 */
package io.github.calvaren.customcrafter.impl.matter.enchant

import io.github.calvaren.customcrafter.api.interfaces.matter.CMatterPredicate

import kotlin.jvm.JvmField

/**
 * Holds the default [CMatterPredicate] for enchantments.
 */
public object CEnchantMatterImpl {
    @JvmField
    public val DEFAULT_ENCHANT_CHECKER: CMatterPredicate = object : CMatterPredicate {}
}
