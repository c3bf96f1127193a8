package pinyin.output;

import pinyin.format.PinyinCase;
import pinyin.format.ToneStyle;
import pinyin.format.VStyle;

/** How pinyin is written out. */
public class PinyinOutputFormat {

    public PinyinCase pinyinCase;

    public ToneStyle toneStyle;

    public VStyle vStyle;
}
