package Remnants.Util;

import java.util.Random;
import java.util.TreeMap;

/**
 * Picks an entry at random in proportion to its weight; one of weight 0 never.
 */
public class WeightedCollection<E> {
    private final TreeMap<Double, E> map = new TreeMap<>();
    private final Random random = new Random();
    private double total = 0;

    public void addEntry(E entry, double weight) {
        if(weight <= 0) return;
        total += weight;
        map.put(total, entry);
    }

    public E getRandom() {
        return map.higherEntry(random.nextDouble() * total).getValue();
    }
}
