/*
 * Ordered, growable list of Variant items backed by an ArrayList; Get and Set hand that list
 * itself in and out, so changes through either side are shared.
 */
package com.ea.runtime.collections;

import com.ea.runtime.annotations.SimpleFunction;
import com.ea.runtime.annotations.SimpleObject;
import com.ea.runtime.errors.IndexOutOfBoundsError;
import com.ea.runtime.variants.Variant;

import java.util.ArrayList;

@SimpleObject
public final class VariantList {

    private ArrayList<Variant> list = new ArrayList<Variant>();
    
    @SimpleFunction
    public void 清空(){
        this.list.clear();
    }
    
    @SimpleFunction
    public void 加入项目(Variant item){
        this.list.add(item);
    }
    
    @SimpleFunction
    public Variant 取项目(int index){
        try{
            return this.list.get(index);
        }catch(IndexOutOfBoundsException e){
            // Out-of-range reads surface as the runtime's IndexOutOfBoundsError instead of the JDK
            // exception.
            throw new IndexOutOfBoundsError();
        }
    }
    
    @SimpleFunction
    public Variant[] 到数组(){
        Variant[] vlist = null;
        try{
            // A zero-length array makes toArray allocate one of exact size, so an empty list gives
            // an empty array.
            vlist = this.list.toArray(new Variant[0]);
        }catch(Exception e){
            
        }
        return vlist;
    }

    @SimpleFunction
    public int 取项目总数(){
        return this.list.size();
    }

    @SimpleFunction
    public boolean 是否包含(Variant item){
        return this.list.contains(item);
    }

    @SimpleFunction
    public void 删除项目(Variant item){
        // Removes only the first item equal to the argument; the Variant parameter selects
        // remove(Object), not removal by index.
        this.list.remove(item);
    }

    @SimpleFunction
    public void 置项目(int index, Variant item) {
        // Indexes at or past the size are ignored; a negative index passes this test and list.set
        // throws IndexOutOfBoundsException.
        if(index < this.list.size()){
            this.list.set(index, item);
        }
    }

    public ArrayList<Variant> Get(){
        return this.list;
    }
    
    public void Set(ArrayList<Variant> list){
        this.list = list;
    }
}
