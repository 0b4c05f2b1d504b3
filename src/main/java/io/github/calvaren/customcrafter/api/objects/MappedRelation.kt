/*
 * Groups the recipe-to-input coordinate pairings that getDecremented walks.
 */
package io.github.calvaren.customcrafter.api.objects

data class MappedRelation(
    val components: Set<MappedRelationComponent>
)
