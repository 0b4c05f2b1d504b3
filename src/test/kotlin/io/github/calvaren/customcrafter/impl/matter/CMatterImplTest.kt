/*
 * Checks the values CMatterImpl's factories give by default and how invalid matters fail.
 */
package io.github.calvaren.customcrafter.impl.matter

import io.github.calvaren.customcrafter.impl.matter.enchant.CEnchantMatterImpl
import io.github.calvaren.customcrafter.impl.matter.enchant.CEnchantmentStoreMatterImpl
import io.github.calvaren.customcrafter.impl.matter.potion.CPotionMatterImpl
import org.bukkit.Material.DIRT
import org.bukkit.Material.STONE
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertFalse
import kotlin.test.assertTrue

class CMatterImplTest {
    @Test
    fun ofSingleAndMultiBuildDefaultMatters() {
        val matter = CMatterImpl.of(STONE, DIRT)
        // The name joins the candidates' names with a hyphen, in the order given.
        assertEquals("STONE-DIRT", matter.name)
        assertEquals(setOf(STONE, DIRT), matter.candidate)
        assertEquals(1, matter.amount)
        assertFalse(matter.mass)
        // This is compared as a list, so the three default checkers must come in this order.
        assertEquals(
            listOf(
                CEnchantMatterImpl.DEFAULT_ENCHANT_CHECKER,
                CEnchantmentStoreMatterImpl.DEFAULT_ENCHANT_STORE_CHECKER,
                CPotionMatterImpl.DEFAULT_POTION_CHECKER
            ),
            matter.predicates?.toList()
        )
        assertEquals(setOf(STONE), CMatterImpl.single(STONE).candidate)
        // multi names its matter the same way as of.
        assertEquals("STONE-DIRT", CMatterImpl.multi(STONE, DIRT).name)
    }

    @Test
    fun invalidMattersFail() {
        // With no material, the factory throws, while an amount of 0 is still built and only
        // reported as a failure by isValidMatter.
        assertFailsWith<IllegalArgumentException> { CMatterImpl.of() }
        assertTrue(CMatterImpl("none", setOf(STONE), amount = 0).isValidMatter().isFailure)
    }
}
