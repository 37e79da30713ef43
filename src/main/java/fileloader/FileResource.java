/*
 * Glide resource holding a File, so decoded files can move through Glide's pipeline.
 */
package fileloader;

import com.bumptech.glide.load.resource.SimpleResource;

import java.io.File;

public class FileResource extends SimpleResource<File> {

    public FileResource(File file) {
        super(file);
    }

}
