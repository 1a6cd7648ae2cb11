package unnamed;

import java.io.File;

/**
 * Reports whether processing succeeded, together with the resulting file.
 */
public interface FileResultCallback {

    /**
     * 结果
     *
     * @param isOk 是否成功
     * @param file 文件
     */
    void result(boolean isOk, File file);

}
