package pho.men.stormclean.provider;

import m.h.f.b;

/**
 * FileProvider  用于共享文件
 */
public final class CleanFileProvider extends b {
    
}
