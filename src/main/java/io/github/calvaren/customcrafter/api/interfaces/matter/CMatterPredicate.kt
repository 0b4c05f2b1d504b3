package io.github.calvaren.customcrafter.api.interfaces.matter

/**
 * A check that a [CMatter] holds besides its candidates.
 */
public interface CMatterPredicate
