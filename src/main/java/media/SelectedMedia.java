package media;

import com.stark.picselect.entity.SelectMediaEntity;

import java.util.ArrayList;
import java.util.List;

/** The photos or videos chosen on the picker screen. */
public class SelectedMedia {

    /**
     * One list for the whole process, shared by every screen that reads it.
     */
    public static final List<SelectMediaEntity> items = new ArrayList<>();
}
