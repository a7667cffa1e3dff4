import com.renlero.halo.plugin.Pak;
import com.renlero.halo.plugin.PakReader;
import com.renlero.halo.plugin.PakString;
import com.renlero.halo.plugin.PakWriter;
import com.renlero.halo.plugin.xiaoyur.handygames.HandygamesReader;
import com.renlero.halo.plugin.xiaoyur.handygames.HandygamesWriter;

/**
 * Does the host program's part: reads a .lng through the plug-in's reader, prints the reader's name
 * and each string, and writes the strings through the plug-in's writer.
 * Usage: java -cp target/classes example/LngExample.java IN.lng OUT.lng
 */
public class LngExample {

    public static void main(String[] args) throws Exception {
        PakReader reader = new HandygamesReader();
        Pak pak = reader.readPak(args[0]);
        System.out.println(reader.getName());
        for (Object object : pak.getObjects()) {
            System.out.println(((PakString) object).getText());
        }
        PakWriter writer = new HandygamesWriter();
        writer.writePak(pak, args[1]);
    }
}
