#!/usr/bin/env python3
"""Points the class files of the pre-AndroidX libraries at the AndroidX classes, as Jetifier does.

usage: jetify.py CLASSES_DIR PACKAGE_DIR...  (rewrites the .class files under each CLASSES_DIR/PACKAGE_DIR in place)
Only the names these libraries use are mapped; each Utf8 constant of a class file is rewritten."""
import os, re, struct, sys

MAP = {}
for c in ('ActivityCompat',):
    MAP['android/support/v4/app/' + c] = 'androidx/core/app/' + c
for c in ('Fragment', 'FragmentActivity'):
    MAP['android/support/v4/app/' + c] = 'androidx/fragment/app/' + c
for c in ('content/ContextCompat', 'content/res/ResourcesCompat', 'graphics/ColorUtils',
          'graphics/drawable/DrawableCompat', 'view/animation/PathInterpolatorCompat'):
    MAP['android/support/v4/' + c] = 'androidx/core/' + c
MAP['android/support/v4/util/SimpleArrayMap'] = 'androidx/collection/SimpleArrayMap'
MAP['android/support/media/ExifInterface'] = 'androidx/exifinterface/media/ExifInterface'
for c in ('RecyclerView', 'GridLayoutManager', 'LinearLayoutManager'):
    MAP['android/support/v7/widget/' + c] = 'androidx/recyclerview/widget/' + c
for c in ('ActionMenuView', 'AppCompatEditText', 'PopupMenu', 'SearchView', 'TintTypedArray', 'Toolbar'):
    MAP['android/support/v7/widget/' + c] = 'androidx/appcompat/widget/' + c
NAME = re.compile(r'android/support/[A-Za-z0-9_/]+?(?=[;$<.]|$)')


def rename(m):
    s = m.group(0)
    if s.startswith('android/support/annotation/'):
        return 'androidx/annotation/' + s[len('android/support/annotation/'):]
    return MAP.get(s, s)


def jetify(data):
    out = bytearray(data[:10])
    count = struct.unpack('>H', data[8:10])[0]
    i, n = 10, 1
    size = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}
    while n < count:
        tag = data[i]
        if tag == 1:
            length = struct.unpack('>H', data[i + 1:i + 3])[0]
            text = data[i + 3:i + 3 + length].decode('utf-8', 'surrogateescape')
            new = NAME.sub(rename, text).encode('utf-8', 'surrogateescape')
            out += bytes([1]) + struct.pack('>H', len(new)) + new
            i += 3 + length
        else:
            out += data[i:i + 1 + size[tag]]
            i += 1 + size[tag]
        n += 2 if tag in (5, 6) else 1
    return bytes(out + data[i:])


for pkg in sys.argv[2:]:
    for d, _, fs in os.walk(os.path.join(sys.argv[1], pkg)):
        for f in fs:
            if f.endswith('.class'):
                p = os.path.join(d, f)
                with open(p, 'rb') as fh:
                    data = fh.read()
                if b'android/support/' in data:
                    with open(p, 'wb') as fh:
                        fh.write(jetify(data))
