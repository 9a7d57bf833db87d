package fo;

/**
 * What the system image picker is asked for: the launchers of CreateBookInfoActivity and
 * EditProfileActivity take it, and the cover menu (app.createbook.CoverOptionListener) sets the
 * type of media to pick (an image) before it launches one.
 */
public final class I_2 {

    public Object mediaType;
}
