package app.video.maker.util;

import app.model.LabelSet;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Gson type of the saved video lists.
 */
public class VideoListTypeToken extends TypeToken<ArrayList<LabelSet>> {
}
