/*
 * Plain album record holding an image, a name, a count and a total view count. It has a
 * no-argument constructor and a setter for each field so it can be filled field by field, plus a
 * constructor that takes all four.
 */
package labs.apps.mariah_carey_music.V2.Models.Albums;

public class Cat {
    private String ImgAlbum;
    private long count;
    private long totalViews;
    private String NameAlbum;

    public Cat() {

    }

    /**
     * Argument order differs from the field order: image first, then count and total views, with
     * the name last.
     */
    public Cat(String album_img, long count, long totalViews, String song_album) {
        this.ImgAlbum = album_img;
        this.count = count;
        this.totalViews = totalViews;
        this.NameAlbum = song_album;

    }

    public long getCount() {
        return count;
    }

    public String getImgAlbum() {
        return ImgAlbum;
    }

    public String getNameAlbum() {
        return NameAlbum;
    }

    public long getTotalViews() {
        return totalViews;
    }

    public void setCount(long count) {
        this.count = count;
    }

    public void setImgAlbum(String ImgAlbum) {
        this.ImgAlbum = ImgAlbum;
    }

    public void setNameAlbum(String NameAlbum) {
        this.NameAlbum = NameAlbum;
    }

    public void setTotalViews(long totalViews) {
        this.totalViews = totalViews;
    }
}
