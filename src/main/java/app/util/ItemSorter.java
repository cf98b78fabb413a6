/*
 * Sorts a game list in place by name using String.compareTo's case-sensitive order; a null name
 * throws.
 */
package app.util;

import app.model.GameItem;

import java.util.Collections;
import java.util.List;

public class ItemSorter {

    // sort by name
    public static void sortByName(List<GameItem> games){
        Collections.sort(games, (o1, o2) -> o1.getName().compareTo(o2.getName()));
    }
}
