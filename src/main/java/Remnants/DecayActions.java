/*
 * Outcomes a decay cycle can pick for a tracked block position.
 */
package Remnants;

public enum DecayActions {
    DECAY, REMOVE, NOTHING
}
