/*
 * Songs response; Gson fills items from JSON "items", or leaves null.
 */
package labs.apps.mariah_carey_music.V2.Models.Songs;

import java.util.ArrayList;

public class ResponseApi {
    private ArrayList<Item> items;

    public ArrayList<Item> getItems() {
        return items;
    }
}
