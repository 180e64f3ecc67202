/*
 * Limits value to min..max; Math.clamp throws if min exceeds max.
 */
package dev.telsaria;

public final class PipeOptions {
    public static int clamp(int value, int min, int max) { return Math.clamp(value, min, max); }
}
