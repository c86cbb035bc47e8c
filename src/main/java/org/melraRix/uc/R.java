package org.melraRix.uc;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int bg_loading_view=0x7f020003;
        public static final int icon=0x7f020000;
        public static final int sdk_init_loading=0x7f020004;
        public static final int translucent_background=0x7f020001;
        public static final int transparent_background=0x7f020002;
    }
    public static final class id {
        public static final int button1=0x7f050003;
        public static final int editText1=0x7f050002;
        public static final int hidecontainer=0x7f050001;
        public static final int iv_icon=0x7f050005;
        public static final int ll_content=0x7f050004;
        public static final int test_demo_gl_surfaceview=0x7f050000;
        public static final int tv_text=0x7f050006;
    }
    public static final class layout {
        public static final int loading_view=0x7f030001;
        public static final int test_demo=0x7f030000;
    }
    public static final class string {
        public static final int app_name=0x7f040000;
        public static final int hide_me=0x7f040001;
    }
    public static final class xml {
        public static final int sdk_file_paths=0x7f060000;
    }
}
