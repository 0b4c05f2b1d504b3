/*
 * Holds one shared stored-enchantment predicate, which CMatterImplTest expects second, after the
 * enchantment one.
 */
package io.github.calvaren.customcrafter.impl.matter.enchant

import io.github.calvaren.customcrafter.api.interfaces.matter.CMatterPredicate

import kotlin.jvm.JvmField

/**
 * Holds the default [CMatterPredicate] for stored enchantments.
 */
public object CEnchantmentStoreMatterImpl {
    @JvmField
    public val DEFAULT_ENCHANT_STORE_CHECKER: CMatterPredicate = object : CMatterPredicate {}
}
