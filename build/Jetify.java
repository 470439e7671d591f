import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.util.Collections;

/**
 * Build step (run by build/prepare.sh): rewrites an AAR built on the old android.support libraries to
 * AndroidX with Google's jetifier, as the Android build does for such a library.
 * Usage: java -cp <jetifier jars> build/Jetify.java in.aar out.aar
 */
public class Jetify
{
    public static void main(String[] args)
    {
        final Processor processor = Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, true, false, false, null);
        processor.transform2(Collections.singleton(new FileMapping(new File(args[0]), new File(args[1]))), true, false);
    }
}
