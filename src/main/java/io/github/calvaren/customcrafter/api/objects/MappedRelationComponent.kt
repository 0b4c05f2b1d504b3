/*
 * Pairs a recipe coordinate, the key into recipe.items, with the input coordinate, the key into
 * materials.
 */
package io.github.calvaren.customcrafter.api.objects

import io.github.calvaren.customcrafter.api.objects.recipe.CoordinateComponent

data class MappedRelationComponent(
    val recipe: CoordinateComponent,
    val input: CoordinateComponent
)
