/*
 * Describes downloadable fonts grouped by script: FrontList holds separate lists for Japanese,
 * Thai and Korean, and each entry gives a name, a display name, a URL and a platform.
 */
package com.ixtarex.buenovela.model;

import java.io.Serializable;
import java.util.List;

public class FontDownloadModel implements Serializable {
    private static final long serialVersionUID = -1091928774478261752L;

    public FrontList frontList;

    public static class FrontList implements Serializable{
        private static final long serialVersionUID = 3744247286404697535L;

        /**
         * The field names are upper case, so a serializer that maps by field name needs keys that
         * match them exactly.
         */
        public List<DTO> JAPANESE;
        public List<DTO> THAI;
        public List<DTO> KOREAN;

        public static class DTO implements Serializable{
            private static final long serialVersionUID = 8053633020235984609L;

            public String name;
            public String displayName;
            public String url;
            public String platform;
        }
    }
}
