/*
 * Albums response; Gson fills cats from JSON "cats", or leaves null.
 */
package labs.apps.mariah_carey_music.V2.Models.Albums;

import java.util.ArrayList;

public class ResponseCatsApi {
    private ArrayList<Cat> cats;

    public ArrayList<Cat> getCats() {
        return cats;
    }
}
