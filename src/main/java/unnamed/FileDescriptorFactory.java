/*
 * Glide FileOpener that opens a File as a read-only ParcelFileDescriptor and closes it afterwards;
 * getDataClass tells the loader which data type it produces.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.model.FileLoader;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Factory for producing read-only ParcelFileDescriptors from files.
 */
public class FileDescriptorFactory implements FileLoader.FileOpener<ParcelFileDescriptor> {

    @Override
    public Class<ParcelFileDescriptor> getDataClass() {
        return ParcelFileDescriptor.class;
    }

    @Override
    public void close(ParcelFileDescriptor data) throws IOException {
        data.close();
    }

    @Override
    public ParcelFileDescriptor open(File file) throws FileNotFoundException {
        // A missing or unopenable file surfaces as FileNotFoundException from
        // ParcelFileDescriptor.open.
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
    }
}
