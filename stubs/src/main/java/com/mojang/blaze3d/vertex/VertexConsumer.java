// Stand-in for the game.
package com.mojang.blaze3d.vertex;
import java.util.*;
/**
 * A list of strings here; the game's VertexConsumer is an interface.
 */
public class VertexConsumer extends ArrayList<String> { }
