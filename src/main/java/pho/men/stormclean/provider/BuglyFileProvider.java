package pho.men.stormclean.provider;

import androidx.core.content.FileProvider;

/**
 * FileProvider  用于共享文件
 */
public final class BuglyFileProvider extends FileProvider {
    
}
